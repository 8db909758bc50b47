/*
 * Final RequestParams that passes its type unchanged to the parent constructor.
 */
package app.model3;

public final class DefaultRequestParams extends RequestParams {

    public DefaultRequestParams(final int type) {
        super(type);
    }
}
