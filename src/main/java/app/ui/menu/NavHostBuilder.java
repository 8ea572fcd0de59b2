/*
 * A one-argument callback n with two kinds, built from three captured objects and an int. Kind 0
 * receives a W1.w_2 graph builder and adds one destination per NavScreen in first. Each
 * destination is named after its screen and drawn by a ScreenComposable made from the screen, the
 * SubscriptionViewModel in second, the ScreenNavigator in third and flags. Any other kind turns
 * the t7.a_2 path it receives into a PageNode, with title from first, text from second and content
 * from third. The constructor takes kind last, after flags.
 */
package app.ui.menu;

import java.util.List;

import app.subscription.SubscriptionViewModel;

public final class NavHostBuilder implements g7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public NavHostBuilder(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0: {
                W1.w_2 graphBuilder = (W1.w_2) obj;
                List screens = (List) this.first;
                h7.j_2.f("$screens", screens);
                ScreenNavigator navigator = (ScreenNavigator) this.third;
                h7.j_2.f("$navigator", navigator);
                h7.j_2.f("$this$NavHost", graphBuilder);
                // Destinations are added in list order, one per entry; an empty list adds none,
                // and entries sharing a name each still add their own destination.
                for (NavScreen navScreen : (List<NavScreen>) screens) {
                    String str = navScreen.name;
                    h7.j_2.e("<get-name>(...)", str);
                    // flags and the view model are read on every pass but are the same for all
                    // screens, so the ScreenComposables differ only in their NavScreen.
                    int screenFlags = this.flags;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) this.second;
                    ScreenComposable screenComposable = new ScreenComposable(navScreen, viewModel, navigator, screenFlags);
                    // The composable is wrapped with the fixed key 279133222 and true before it
                    // becomes the destination's content.
                    Z.a_2 content = new Z.a_2(279133222, screenComposable, true);
                    W1.F_2 provider = graphBuilder.g;
                    provider.getClass();
                    // The X1.i instance is fetched from graphBuilder.g by class on each pass, then
                    // paired with the content to make the destination.
                    X1.i composeNavigator = (X1.i) provider.b(com.google.android.gms.internal.play_billing.B_2.I(X1.i.class));
                    X1.h_2 destination = new X1.h_2(composeNavigator, content);
                    // The screen's name is passed to z, and K, L, M and N are then set to null
                    // before the destination is added to graphBuilder.i.
                    destination.z(str);
                    destination.K = null;
                    destination.L = null;
                    destination.M = null;
                    destination.N = null;
                    graphBuilder.i.add(destination);
                }
                return S6.j_2.a;
            }
            default: {
                t7.a_2 navPath = (t7.a_2) obj;
                String title = (String) this.first;
                h7.j_2.f("$title", title);
                h7.j_2.f("path", navPath);
                String text = (String) this.second;
                g7.e_2 content = (g7.e_2) this.third;
                int pageFlags = this.flags;
                // flags reaches PageNode unchanged; the path comes from the call, not from the
                // captured fields.
                return new PageNode(title, text, content, navPath, pageFlags);
            }
        }
    }
}
