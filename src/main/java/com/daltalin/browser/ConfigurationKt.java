/*
 * Installs a browser PluginCollector into the given EditorBuilder, built from that same builder.
 */
package com.daltalin.browser;

import app.browser.PluginCollector;

import com.daltalin.core.EditorBuilder;

public final class ConfigurationKt {
   public static final void configure(EditorBuilder builder) {
      h7.j_2.f("<this>", builder);
      EditorBuilder.install(builder, new PluginCollector(builder));
   }
}
