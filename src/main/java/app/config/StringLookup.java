/*
 * Declares one method that resolves a variable, with params, to a string.
 */
package app.config;

/**
 * <p>String 查找接口
 */
public interface StringLookup {

    String getString(String variable, String params);

}
