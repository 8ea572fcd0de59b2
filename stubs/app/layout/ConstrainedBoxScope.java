package app.layout;

/** Stands in for Compose's BoxWithConstraintsScope under the name app.layout.ConstrainedBoxScope (is B.t_2). */
public class ConstrainedBoxScope extends B.t_2 {
}
