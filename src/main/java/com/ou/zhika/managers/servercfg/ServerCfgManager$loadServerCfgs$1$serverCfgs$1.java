/*
 * Gson type token for List<? extends ServerCfg>, keeping its generic type for parsing.
 */
package com.ou.zhika.managers.servercfg;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServerCfgManager$loadServerCfgs$1$serverCfgs$1 extends TypeToken<List<? extends ServerCfg>> {
}
