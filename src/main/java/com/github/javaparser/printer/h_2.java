/*
 * Static helpers that map an empty OptionalInt to -1 and build comma-joining collectors with
 * bracketed prefixes.
 */
package com.github.javaparser.printer;

import java.util.OptionalInt;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class h_2 {
   public static int a(OptionalInt optional) {
      // An empty optional yields -1, so callers cannot tell it from a present value of -1.
      return optional.orElse(-1);
   }

   public static Collector f() {
      // Joining "a" and "b" gives "CsmMix[a,b]"; an empty stream gives "CsmMix[]".
      return Collectors.joining(",", "CsmMix[", "]");
   }

   public static Collector r() {
      return Collectors.joining(",", "CsmSequence[", "]");
   }
}
