package com.daltalin.core;

/** Effect (a suspend lambda of the scope) that records the screen as the one shown. */
public final class ShowScreenEffect implements g7.e_2 {
    public final Navigator navigator;
    public final Screen screen;

    public ShowScreenEffect(Navigator navigator, Screen screen, Object continuation) {
        this.navigator = navigator;
        this.screen = screen;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        navigator.show(screen);
        return S6.j_2.a;
    }
}
