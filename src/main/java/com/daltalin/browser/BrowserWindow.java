/*
 * Hosts an in-app browser screen built on a BrowserTab web engine, holding its title, loading,
 * back-navigation, desktop-mode and URL flags as observable state created in the constructor.
 * restore rebuilds a window from SavedState, applying desktop mode before loading the saved URL,
 * and saveState writes the same keys back. Each render method is a Compose-style function: it
 * opens a restart group, folds per-argument changed bits into a dirty mask, skips when nothing
 * changed, and registers a lambda on the update scope for later recomposition. renderBody lays out
 * the web view, a loading indicator and an optional weighted panel. renderContent and renderTopBar
 * each keep a remembered flag that decides whether a URL dialog is shown.
 */
package com.daltalin.browser;

import B.a0;
import B.h_2;
import B.u_2;

import app.ui.ComposeLambdaWrapper;
import app.ui.HostVisibility;
import app.ui.ScopedUpdate;
import app.ui.ScreenLambda;
import app.ui.SavedState;
import app.ui.SettingsHostBase;
import app.ui.TopAppBarScope;
import app.ui.TopBarLambda;
import app.ui.UpdateLambda;
import app.ui.menu.ComposeLambda;
import app.ui.menu.FlagSetter;
import app.ui.menu.ScreenRenderer;

import app.filebrowser.ui.FileEntry;

import P.H0_2;
import P.Q_2;
import P.U1_2;
import P.f3_2;
import P.k0_2;
import P.s0_2;

import Q3.g_2;

import R.T_2;
import R.X_2;
import R.f0_2;
import R.i0_2;
import R.l_2;
import R.m0_2;
import R.r_2;

import T.a_2;

import T6.m_2;

import W0.k_2;

import app.browser.BrowserPluginHost;
import app.browser.ActionListener;
import app.browser.BrowserTab;
import app.browser.WindowCallback;
import app.browser.WindowRenderer;
import app.browser.BrowserLambda;
import app.browser.BrowserRenderLambda;

import Z.f_2;

import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import c0.q_2;

import com.daltalin.core.CoreKeys;
import com.daltalin.core.AppContext;

import e0.p_2;

import e6.v0_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k0.K_2;

import o0.F_2;
import o0.e_2;

import s0.c_2;

import s2.A_2;

import x0.H_2;
import x0.V_2;

import z0.i;

public final class BrowserWindow extends SettingsHostBase {
   /**
    * Web engine for this window; it is given this window at construction, and restore and
    * saveState read its URL and WebView.
    */
   public final BrowserTab engine;
   /**
    * Initialised from a string resource and replaced by the saved title on restore; renderTitle
    * reads it, so the title recomposes when it changes.
    */
   public final f0_2 title;
   public final f0_2 loadingVisible;
   public final f0_2 canGoBack;
   public final f0_2 menuOpen;
   public final f0_2 isDesktopFlag;
   public final f0_2 progressVisible;
   public final q_2 consoleMessages;
   public final f0_2 desktopMode;
   public final f0_2 currentUrl;
   /**
    * Plugin list taken from the BrowserPluginHost service at construction; renderContent lets each
    * entry draw content for the current URL.
    */
   public final List interceptors;

   public BrowserWindow(AppContext context) {
      // The base host receives the default update scope and the HIDE visibility option.
      super(context, ScopedUpdate.DEFAULT, HostVisibility.HIDE);
      // The engine must exist before currentUrl below, which is seeded from its URL.
      this.engine = new BrowserTab(context, this);
      T_2 policy = T_2.E;
      this.title = r_2.N(context.getString(2131886718), policy);
      this.loadingVisible = r_2.N(false, policy);
      this.canGoBack = r_2.N(false, policy);
      this.menuOpen = r_2.N(false, policy);
      this.isDesktopFlag = r_2.N(false, policy);
      this.progressVisible = r_2.N(false, policy);
      this.consoleMessages = new q_2();
      this.desktopMode = r_2.N(false, policy);
      this.currentUrl = r_2.N(this.engine.getUrl(), policy);
      this.interceptors = ((BrowserPluginHost)context.services().getService(BrowserPluginHost.class)).plugins;
   }

   public static final boolean matchesAcceptType(String[] acceptTypes, MimeTypeMap mimeTypeMap, FileEntry entry) {
      // An empty accept list accepts every file.
      if(acceptTypes.length == 0) {
         return true;
      }

      // Directories pass whatever the accept types are.
      if(entry.isDirectory()) {
         return true;
      }

      // Accept entries written as extensions, such as ".txt", are checked against the dot-prefixed
      // extension.
      if(m_2.m0(acceptTypes, '.' + entry.getExtension())) {
         return true;
      }

      String mimeType = mimeTypeMap.getMimeTypeFromExtension(entry.getExtension());
      // An extension with no known MIME type falls through to the final false.
      if(mimeType != null) {
         a_2 iterator = h7.j_2.i(acceptTypes);

         while(true) {
            while(iterator.hasNext()) {
               String acceptType = (String)iterator.next();
               if(!h7.j_2.a(acceptType, mimeType) && (!h7.j_2.a(acceptType, "audio/*") || !q7.q_2.B(mimeType, "audio/", false)) && (!h7.j_2.a(acceptType, "image/*") || !q7.q_2.B(mimeType, "image/", false)) && (!h7.j_2.a(acceptType, "video/*") || !q7.q_2.B(mimeType, "video/", false))) {
                  continue;
               }

               return true;
            }

            return false;
         }
      }

      return false;
   }

   /**
    * Each saved key is optional: a missing title keeps the resource default, a missing desktop
    * flag means false, and a missing URL leaves the engine on its initial page.
    */
   public static final BrowserWindow restore(AppContext context, SavedState state) {
      h7.j_2.f("context", context);
      h7.j_2.f("state", state);
      Map values = state.values;
      String url = (String)values.get("com.daltalin.browser.key.url");
      String title = (String)values.get("com.daltalin.browser.key.title");
      Boolean savedDesktopMode = (Boolean)values.get("com.daltalin.browser.key.desktop_mode");
      boolean desktopMode;
      if(savedDesktopMode != null) {
         desktopMode = savedDesktopMode.booleanValue();
      } else {
         desktopMode = false;
      }

      BrowserWindow window = new BrowserWindow(context);
      if(title != null) {
         window.title.setValue(title);
      }

      BrowserTab tab = window.engine;
      // Desktop mode is set on the engine before the saved URL loads, and the state flag is set to
      // match.
      tab.setDesktopMode(desktopMode);
      window.desktopMode.setValue(Boolean.valueOf(desktopMode));
      if(url != null) {
         WebView view = tab.webView;
         // Clears the WebView's resource cache without deleting disk files before reloading the
         // saved URL.
         view.clearCache(false);
         view.loadUrl(url);
      }

      return window;
   }

   @Override
   public final void saveState(SavedState state) {
      String url = this.engine.getUrl();
      if(url != null) {
         state.put("com.daltalin.browser.key.url", url);
      }

      state.put("com.daltalin.browser.key.title", (String)this.title.getValue());
      Boolean desktopMode = (Boolean)this.desktopMode.getValue();
      desktopMode.booleanValue();
      state.values.put("com.daltalin.browser.key.desktop_mode", desktopMode);
   }

   @Override
   public final void renderBody(R.q_2 composer, int changed) {
      composer.W(-1676306852);
      int dirty = changed;
      // Bit 4 marks this window as changed and 2 as unchanged, unless the caller already set bits
      // in that slot.
      if((changed & 6) == 0) {
         dirty = (composer.i(this)?4:2) | changed;
      }

      // When the low bits equal 2 (this unchanged, no forced recompose) and the composer allows
      // skipping, the whole body is skipped.
      if((dirty & 3) == 2 && composer.B()) {
         composer.P();
      } else {
         // The back handler is enabled only while the page can go back.
         boolean backEnabled = ((Boolean)this.canGoBack.getValue()).booleanValue();
         composer.V(1267412560);
         boolean changedThis = composer.i(this);
         Object callback = composer.K();
         T_2 empty = l_2.a;
         // The back callback is created once and cached in the slot table, and rebuilt only when
         // this window changes.
         if(changedThis || callback == empty) {
            callback = new WindowCallback(this, 0);
            composer.g0(callback);
         }

         composer.t(false);
         c_2.c(backEnabled, (g7.a_2)callback, composer, 0, 0);
         FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
         composer.V(-483455358);
         H_2 columnPolicy = u_2.a(h_2.c, e0.b_2.I, composer);
         composer.V(-1323940314);
         int compositeKeyHash = composer.P;
         i0_2 localMap = composer.p();
         z0.j_2.z.getClass();
         z0.n_2 nodeFactory = i.b;
         Z.a_2 columnContent = V_2.i(fillModifier);
         boolean validApplier = composer.a instanceof R.d_2;
         if(!validApplier) {
            r_2.I();
            throw null;
         } else {
            composer.Y();
            if(composer.O) {
               composer.o(nodeFactory);
            } else {
               composer.j0();
            }

            z0.h_2 setMeasurePolicy = i.f;
            r_2.U(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocalMap = i.e;
            r_2.U(composer, setLocalMap, localMap);
            z0.h_2 setCompositeKeyHash = i.i;
            // The composite key hash is written only when inserting a new node or when the stored
            // value differs from the current one.
            if(composer.O || !h7.j_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
               r2.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            r2.a_2.x(0, columnContent, new R.y0_2(composer), composer, Integer.valueOf(2058660585));
            FillElement boxFill = androidx.compose.foundation.layout.c_2.a;
            p_2 boxModifier = a2.a_2.A(boxFill, 1.0F);
            composer.V(733328855);
            H_2 boxPolicy = B.n_2.c(e0.b_2.f, false, composer);
            composer.V(-1323940314);
            compositeKeyHash = composer.P;
            localMap = composer.p();
            Z.a_2 boxContent = V_2.i(boxModifier);
            if(!validApplier) {
               r_2.I();
               throw null;
            } else {
               composer.Y();
               if(composer.O) {
                  composer.o(nodeFactory);
               } else {
                  composer.j0();
               }

               r_2.U(composer, setMeasurePolicy, boxPolicy);
               r_2.U(composer, setLocalMap, localMap);
               if(composer.O || !h7.j_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                  r2.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
               }

               r2.a_2.x(0, boxContent, new R.y0_2(composer), composer, Integer.valueOf(2058660585));
               composer.V(705717905);
               changedThis = composer.i(this);
               callback = composer.K();
               if(changedThis || callback == empty) {
                  callback = new BrowserLambda(this, 1);
                  composer.g0(callback);
               }

               g7.c_2 viewFactory = (g7.c_2)callback;
               composer.t(false);
               // The web view is built through the cached factory lambda, which is rebuilt only
               // when this window changes, and fills the box.
               k_2.a(viewFactory, fillModifier, null, composer, 48, 4);
               composer.V(705719614);
               // The loading indicator is composed only while loadingVisible is true.
               if(((Boolean)this.loadingVisible.getValue()).booleanValue()) {
                  U1_2.b(boxFill, 0L, 0L, 0, composer, 6, 14);
               }

               r2.a_2.z(composer, false, false, true, false);
               composer.t(false);
               composer.V(1101559461);
               if(((Boolean)this.progressVisible.getValue()).booleanValue()) {
                  // The weight is the constant 1.0, so this check always passes.
                  if(!(1.0F > 0.0D)) {
                     String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero").toString();
                     throw new IllegalArgumentException(message.toString());
                  }

                  // Shifting dirty left by 3 and masking with 112 moves this window's bits into
                  // renderWeighted's second parameter slot: dirty 4 becomes 32, which
                  // renderWeighted reads as "this changed".
                  this.renderWeighted(new LayoutWeightElement(n7.h_2.e(1.0F, Float.MAX_VALUE), true), composer, dirty << 3 & 112);
               }

               r2.a_2.z(composer, false, false, true, false);
               composer.t(false);
            }
         }
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         // Registers a restart lambda carrying the original changed flags so the body can
         // recompose on its own.
         scope.d = new WindowRenderer(this, changed, 1);
      }

   }

   public final void renderContent(a0 scope, Z.a_2 content, R.q_2 composer, int changed) {
      composer.W(-1531010022);
      int dirty = changed;
      // Parameter slots are scope (4 or 2), content (32 or 16) and this window (256 or 128).
      if((changed & 6) == 0) {
         dirty = (composer.g(scope)?4:2) | changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.i(content)?32:16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.i(this)?256:128;
      }

      // 147 is 1+2+16+128; the result equals 146 only when all three arguments are unchanged and
      // recomposition is not forced, so the block can be skipped.
      if((dirty & 147) == 146 && composer.B()) {
         composer.P();
      } else {
         composer.V(1872688522);
         Object remembered = composer.K();
         T_2 empty = l_2.a;
         // The dialog flag is created as false only on first composition and then persists across
         // recompositions.
         if(remembered == empty) {
            remembered = r_2.N(Boolean.FALSE, T_2.E);
            composer.g0(remembered);
         }

         X_2 showDialog = (X_2)remembered;
         composer.t(false);
         String url = (String)this.currentUrl.getValue();
         composer.V(1872691052);
         // Plugins draw only when a URL is known, and each receives that URL.
         if(url != null) {
            Iterator iterator = this.interceptors.iterator();

            while(iterator.hasNext()) {
               ActionListener listener = (ActionListener)iterator.next();
               CoreKeys companion = AppContext.Companion;
               listener.Content(url, (runtime.Composer)composer, 64);
            }
         }

         composer.t(false);
         // dirty & 126 forwards only the scope and content bits to the content lambda.
         content.f(scope, composer, dirty & 126);
         c_2.v(v0_2.T(), A_2.R(composer, 2131886178), 220, f_2.b(composer, -616686844, new ComposeLambda(this, url, showDialog, 5)), composer, 3456, 0);
         // The dialog shows the URL read from currentUrl; its confirm lambda is cached per window
         // and its dismiss handler is built once around showDialog.
         if(((Boolean)showDialog.getValue()).booleanValue()) {
            composer.V(1872828759);
            boolean changedThis = composer.i(this);
            remembered = composer.K();
            if(changedThis || remembered == empty) {
               remembered = new BrowserLambda(this, 0);
               composer.g0(remembered);
            }

            g7.c_2 onConfirm = (g7.c_2)remembered;
            remembered = a2.a_2.l(1872830433, composer, false);
            if(remembered == empty) {
               remembered = new FlagSetter(showDialog, 24);
               composer.g0(remembered);
            }

            g7.a_2 onDismiss = (g7.a_2)remembered;
            composer.t(false);
            R3.a_2.g(url, onConfirm, onDismiss, composer, 384);
         }
      }

      m0_2 updateScope = composer.v();
      if(updateScope != null) {
         updateScope.d = new ComposeLambdaWrapper(this, scope, content, changed, 16);
      }

   }

   @Override
   public final void renderIcon(R.q_2 composer, int changed) {
      composer.W(153210439);
      if((changed & 1) == 0 && composer.B()) {
         composer.P();
      } else {
         e_2 cached = Q7.d_2.e;
         e_2 icon = cached;
         // The 24x24 vector is built once and stored in a static field, so later calls and other
         // windows reuse it.
         if(cached == null) {
            o0.d_2 builder = new o0.d_2("Filled.Web", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = F_2.a;
            K_2 fill = new K_2(k0.r_2.b);
            // The path has four subpaths, each closed by a(): the outer frame and three inner
            // blocks.
            g_2 path = new g_2();
            path.h(20.0F, 4.0F);
            path.f(4.0F, 4.0F);
            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.f(2.0F, 18.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(16.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(22.0F, 6.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(15.0F, 18.0F);
            path.f(4.0F, 18.0F);
            path.l(-4.0F);
            path.e(11.0F);
            path.l(4.0F);
            path.a();
            path.h(15.0F, 13.0F);
            path.f(4.0F, 13.0F);
            path.f(4.0F, 9.0F);
            path.e(11.0F);
            path.l(4.0F);
            path.a();
            path.h(20.0F, 18.0F);
            path.e(-4.0F);
            path.f(16.0F, 9.0F);
            path.e(4.0F);
            path.l(9.0F);
            path.a();
            o0.d_2.a(builder, path.a, fill);
            cached = builder.b();
            Q7.d_2.e = cached;
            icon = cached;
         }

         H0_2.b(icon, null, null, 0L, composer, 48, 12);
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new WindowRenderer(this, changed, 2);
      }

   }

   @Override
   public final void renderTitle(R.q_2 composer, int changed) {
      composer.W(175678390);
      int dirty = changed;
      if((changed & 6) == 0) {
         dirty = (composer.i(this)?4:2) | changed;
      }

      if((dirty & 3) == 2 && composer.B()) {
         composer.P();
      } else {
         f3_2.b((String)this.title.getValue(), androidx.compose.foundation.layout.c_2.m(e0.m_2.b, 0.0F, 100, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120828);
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new WindowRenderer(this, changed, 0);
      }

   }

   @Override
   public final void renderTopBar(TopAppBarScope topBarScope, g7.e_2 navigationIcon, Z.a_2 actions, R.q_2 composer, int changed) {
      h7.j_2.f("<this>", topBarScope);
      h7.j_2.f("navigationIcon", navigationIcon);
      composer.W(496740278);
      int dirty = changed;
      if((changed & 48) == 0) {
         dirty = (composer.i(navigationIcon)?32:16) | changed;
      }

      if((changed & 384) == 0) {
         dirty |= composer.i(actions)?256:128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.i(this)?2048:1024;
      }

      if((dirty & 1169) == 1168 && composer.B()) {
         composer.P();
      } else {
         composer.V(-246447883);
         Object remembered = composer.K();
         T_2 empty = l_2.a;
         // The dialog flag is remembered separately from the one in renderContent, so each dialog
         // opens independently.
         if(remembered == empty) {
            remembered = r_2.N(Boolean.FALSE, T_2.E);
            composer.g0(remembered);
         }

         X_2 showDialog = (X_2)remembered;
         composer.t(false);
         // dirty << 3 & 896 moves the navigationIcon bits from 16/32 to 128/256, the slot for the
         // third argument where navigationIcon is passed.
         Q_2.b(f_2.b(composer, -315399046, new ScreenRenderer(this, 11, showDialog)), null, navigationIcon, f_2.b(composer, 17108453, new ScreenLambda(this, 4, actions)), null, null, composer, dirty << 3 & 896 | 3078, 114);
         if(((Boolean)showDialog.getValue()).booleanValue()) {
            // Unlike renderContent, the dialog here reads the URL directly from the engine at
            // composition time instead of from the currentUrl state.
            String url = this.engine.getUrl();
            composer.V(-246430942);
            boolean changedThis = composer.i(this);
            remembered = composer.K();
            if(changedThis || remembered == empty) {
               remembered = new BrowserLambda(this, 2);
               composer.g0(remembered);
            }

            g7.c_2 onConfirm = (g7.c_2)remembered;
            remembered = a2.a_2.l(-246429268, composer, false);
            if(remembered == empty) {
               remembered = new FlagSetter(showDialog, 25);
               composer.g0(remembered);
            }

            g7.a_2 onDismiss = (g7.a_2)remembered;
            composer.t(false);
            R3.a_2.g(url, onConfirm, onDismiss, composer, 384);
         }
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new TopBarLambda(this, topBarScope, navigationIcon, actions, changed, 10);
      }

   }

   public final void renderWeighted(p_2 modifier, R.q_2 composer, int changed) {
      // Slots are the modifier (4 or 2) and this window (32 or 16); 19 is 1+2+16, and 18 means
      // both are unchanged.
      composer.W(-57306431);
      int dirty = changed;
      if((changed & 6) == 0) {
         dirty = (composer.g(modifier)?4:2) | changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.i(this)?32:16;
      }

      if((dirty & 19) == 18 && composer.B()) {
         composer.P();
      } else {
         // dirty & 14 forwards only the modifier bits to the surface call.
         s0_2.e(modifier, null, null, null, f_2.b(composer, -680817028, new BrowserRenderLambda(this, 1)), composer, dirty & 14 | 24576, 14);
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new UpdateLambda(this, modifier, changed, 11);
      }

   }

   public final void renderConsoleMessage(ConsoleMessage message, R.q_2 composer, int changed) {
      // Renders one console line: the message coloured by its level, three spaces, then
      // "source:line" in a fixed colour.
      composer.W(-923484991);
      int dirty = changed;
      if((changed & 6) == 0) {
         dirty = (composer.i(message)?4:2) | changed;
      }

      if((dirty & 3) == 2 && composer.B()) {
         composer.P();
      } else {
         ConsoleMessage.MessageLevel level = message.messageLevel();
         long color;
         // ERROR and DEBUG use fixed colours, while TIP, LOG, WARNING and unknown levels read the
         // same theme colour; each branch opens its own group so the slot table stays aligned.
         if(level == ConsoleMessage.MessageLevel.TIP) {
            composer.V(334235675);
            color = ((k0_2)composer.m(P.m0_2.a)).o;
            composer.t(false);
         } else if(level == ConsoleMessage.MessageLevel.LOG) {
            composer.V(334237531);
            color = ((k0_2)composer.m(P.m0_2.a)).o;
            composer.t(false);
         } else if(level == ConsoleMessage.MessageLevel.WARNING) {
            composer.V(334239451);
            color = ((k0_2)composer.m(P.m0_2.a)).o;
            composer.t(false);
         } else if(level == ConsoleMessage.MessageLevel.ERROR) {
            composer.V(334240595);
            composer.t(false);
            color = k0.r_2.g;
         } else if(level == ConsoleMessage.MessageLevel.DEBUG) {
            composer.V(334241426);
            composer.t(false);
            color = k0.r_2.e;
         } else {
            composer.V(334243035);
            color = ((k0_2)composer.m(P.m0_2.a)).o;
            composer.t(false);
         }

         H0.c_2 builder = new H0.c_2();
         int messageStyle = builder.e(new H0.t_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         // The finally blocks pop each pushed style even if reading the message throws, keeping
         // pushes and pops balanced.
         try {
            String text = message.message();
            h7.j_2.e("message(...)", text);
            builder.c(text);
         } finally {
            builder.d(messageStyle);
         }

         builder.c("   ");
         int sourceStyle = builder.e(new H0.t_2(k0.r_2.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         try {
            StringBuilder sourceBuilder = new StringBuilder();
            sourceBuilder.append(message.sourceId());
            sourceBuilder.append(':');
            sourceBuilder.append(message.lineNumber());
            String source = sourceBuilder.toString();
            if(q7.q_2.B(source, "file://", false)) {
               source = (new File(q7.j_2.X(source, "file://"))).getName();
            }

            h7.j_2.c(source);
            builder.c(source);
         } finally {
            builder.d(sourceStyle);
         }

         f3_2.c(builder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
      }

      m0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new UpdateLambda(this, message, changed, 10);
      }

   }
}
