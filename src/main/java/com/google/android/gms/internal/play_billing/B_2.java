package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for library code merged under the short name play_billing.B_2 (despite its package it holds Compose and
 * Kotlin code): E, G = two material icons (their ImageVectors, named); i = RowScope.weight(modifier, weight);
 * I = Reflection.getOrCreateKotlinClass; a-e = the file manager's settings composables (FileManagerSettings, ShowFullPath,
 * ShowHiddenFiles, SortBy, SortOrder), app code written in app.filemanager.window.FileManagerSettings.
 */
public final class B_2 {
    public static icons.VectorIcon E() {
        return new icons.VectorIcon("Icon.E");
    }

    public static icons.VectorIcon G() {
        return new icons.VectorIcon("Icon.G");
    }

    public static e0.Modifier i(e0.p_2 modifier, float weight) {
        androidx.compose.foundation.layout.LayoutWeightElement w =
                new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
        return e0.Modifier.of(modifier == null ? w : modifier.g(w));
    }

    public static kotlin.reflect.KClass<?> I(Class<?> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static void a(app.ui.menu.LayoutScope scope, R.q_2 composer, int changed) {
        app.filemanager.window.FileManagerSettings.section(scope, composer, changed);
    }

    public static void b(app.ui.menu.LayoutScope scope, R.q_2 composer, int changed) {
        app.filemanager.window.FileManagerSettings.showFullPath(scope, composer, changed);
    }

    public static void c(app.ui.menu.LayoutScope scope, R.q_2 composer, int changed) {
        app.filemanager.window.FileManagerSettings.showHiddenFiles(scope, composer, changed);
    }

    public static void d(app.ui.menu.LayoutScope scope, R.q_2 composer, int changed) {
        app.filemanager.window.FileManagerSettings.sortBy(scope, composer, changed);
    }

    public static void e(app.ui.menu.LayoutScope scope, R.q_2 composer, int changed) {
        app.filemanager.window.FileManagerSettings.sortOrder(scope, composer, changed);
    }
}
