package com.ZalleMex.SnapEffect.utils;

/**
 * Values shared between screens.
 */
public class Utility {

    /**
     * File path of the cropped photo that the editor shows.
     */
    public static String path;
}
