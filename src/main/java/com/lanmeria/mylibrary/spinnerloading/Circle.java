/*
 * Plain data holder pairing a center coordinate array with a radius.
 */
package com.lanmeria.mylibrary.spinnerloading;

public class Circle {
    public float[] center;
    public float  radius;
}
