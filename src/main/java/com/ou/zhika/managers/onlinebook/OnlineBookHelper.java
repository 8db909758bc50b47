/*
 * Declares an empty final class with no fields or methods.
 */
package com.ou.zhika.managers.onlinebook;

public final class OnlineBookHelper {
}
