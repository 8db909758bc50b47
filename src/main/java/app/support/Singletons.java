/*
 * Holds one shared kind-0 holder, which gets a lock object and a service connection.
 */
package app.support;

public abstract class Singletons{
    public static final MultiPurposeHolder instance = new MultiPurposeHolder(0);
}
