package com.zenlanix.cameraplus.Utils.util;

/**
 * Stand-in for the store's record of a purchase; the app reads nothing from it.
 */
public class Purchase {
}
