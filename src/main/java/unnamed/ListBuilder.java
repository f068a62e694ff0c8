package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * kotlin.collections.CollectionsKt's list builders under the app's names (listOf, listOfNotNull,
 * arrayListOf, singletons, indices), on top of the shared collection helpers of CollectionUtils.
 * The R8 holder rh and the other small names (ErrorUtil, ListKit, ListUtil, UtilityKt) extend it.
 */
public class ListBuilder extends CollectionUtils {
    protected ListBuilder() {
    }

    /** Read-only list of the elements in order (kotlin listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List ofAll(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List arrayToList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A list holding the one element (kotlin listOf(element)). */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List single(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The element as a one-element list, or the empty list for null. */
    public static List listOfOptional(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** The non-null elements in order. */
    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** A mutable ArrayList of the elements. */
    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A read-only snapshot copy of the collection. */
    public static List copyOf(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** A list holding the one element (kotlin listOf(element)). */
    /** The end of kotlin's buildList: the filled list is the result. */
    public static BuildingList build(BuildingList list) {
        return list;
    }

    public static List create(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List wrap(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** 0 until size, as an IntProgression (kotlin indices). */
    public static IntProgression indicesOf(Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }

    public static void countOverflow() {
        throwCountOverflow();
    }

    public static void throwOverflow() {
        throwCountOverflow();
    }

    /**
     * One block of the user manual as text: a heading larger and bold, a step or a bullet behind its
     * mark, a paragraph as it is; the manual's "**" emphasis marks are dropped.
     */
    public static void build(ManualBlock block, UiComposer composer, int changed) {
        String text = block.text.replace("**", "");
        switch (block.kind) {
            case Heading:
                TextRenderer2.render(text, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 8.0F), 0L, TextUnits.sp(18), FontWeight.SemiBold, null,
                        0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
                break;
            case Step:
                TextRenderer2.render("\u203a " + text, Equality.padding(EmptyModifier2.INSTANCE, 8.0F, 2.0F), 0L, TextUnits.sp(15), null, null,
                        0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
                break;
            case Bullet:
                TextRenderer2.render("\u2022 " + text, Equality.padding(EmptyModifier2.INSTANCE, 8.0F, 2.0F), 0L, TextUnits.sp(15), null, null,
                        0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
                break;
            default:
                TextRenderer2.render(text, Equality.padding(EmptyModifier2.INSTANCE, 0.0F, 4.0F), 0L, TextUnits.sp(15), null, null,
                        0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
                break;
        }
    }

    // A modifier node whose drawing changed: its layout node draws again.
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }
}
