/*
 * Provides a page transformer whose invisible, left and right page hooks all have empty bodies, so
 * these hooks change nothing on any view.
 */
package com.lanmeria.mylibrary.banner.transformer;

import android.view.View;

import com.lanmeria.mylibrary.banner.GammaPageTransformer;

public class DefaultTransformer extends GammaPageTransformer {

    /**
     * Any page position routed here is left unmodified.
     */
    @Override
    protected void handleInvisiblePage(View view, float position) {

    }

    @Override
    protected void handleLeftPage(View view, float position) {

    }

    @Override
    protected void handleRightPage(View view, float position) {

    }
}
