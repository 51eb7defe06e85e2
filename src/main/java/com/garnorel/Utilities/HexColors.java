package com.garnorel.Utilities;

/**
 * One RankGUIColors entry: a "#RRGGBB" colour, italics and bold.
 */
public record HexColors(String hex, boolean italics, boolean bold) {
}
