package com.ZalleMex.SnapEffect.utils;

/**
 * Listener handed to the color and font adapters.
 */
public interface ICallbackColor {
}
