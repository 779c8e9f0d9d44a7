/*
 * Holds a single public, static, non-final game id string that any code can read or reassign.
 */
package com.bz.updatedomestic.pluginloader;

public class ExtraParams {
    public static String gameId = "YOUR_GAME_ID";//这里的id换成自己的考拉游戏id
}
