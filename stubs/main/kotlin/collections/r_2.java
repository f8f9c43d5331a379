// Stand-in for kotlin.collections.CollectionsKt (merged facade) under its shrunk name r_2: H = collectionSizeOrDefault.
package kotlin.collections;

public final class r_2 {
    private r_2() {
    }

    public static <T> int H(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
