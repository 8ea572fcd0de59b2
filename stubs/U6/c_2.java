package U6;

import java.util.ArrayList;

/**
 * Stands in for kotlin.collections.builders.ListBuilder under its short name U6.c_2 (kotlin's is final): the list
 * that buildList-style code fills and j7.a_2.z hands out.
 */
@SuppressWarnings("rawtypes")
public class c_2 extends ArrayList {
}
