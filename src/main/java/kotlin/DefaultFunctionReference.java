/*
 * Function reference with no bound receiver, passing EmptyReceiver.NO_RECEIVER up as the receiver.
 */
package kotlin;

public abstract class DefaultFunctionReference extends FunctionReferenceBase {

	public DefaultFunctionReference(int arity, Class ownerClass, String name, String signature) {
		super(arity, ownerClass, EmptyReceiver.NO_RECEIVER, name, signature);
	}

}
