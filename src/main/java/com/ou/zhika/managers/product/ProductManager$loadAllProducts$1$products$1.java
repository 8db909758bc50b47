/*
 * Gson type token for List<? extends Product>, keeping its generic type for parsing.
 */
package com.ou.zhika.managers.product;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductManager$loadAllProducts$1$products$1 extends TypeToken<List<? extends Product>> {
}
