/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The legend; this stand-in does not draw one.
 */
public class Legend extends ComponentBase {
}
