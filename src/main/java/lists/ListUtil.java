package lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtil {
    private ListUtil() {}

    public static List<Object> listOf(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
