package A;

/** Stand-in for Jetpack Compose's MutableInteractionSource under the short name A.m_2 (kept, not used: no press tracking here). */
public class m_2 {
}
