package com.daltalin.core;

import java.io.File;

/** Effect (a suspend lambda of the scope) that has the navigator open a file. */
public final class OpenFileEffect implements g7.e_2 {
    public final Navigator navigator;
    public final File file;

    public OpenFileEffect(Navigator navigator, File file, Object continuation) {
        this.navigator = navigator;
        this.file = file;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        navigator.openFile(file);
        return S6.j_2.a;
    }
}
