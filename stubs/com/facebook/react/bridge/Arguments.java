// Stand-in for React Native's Arguments.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Arguments {
  /**
   * This stub returns plain Java lists and maps, where React Native's Arguments builds
   * WritableArray and WritableMap values.
   */
  public static List<Object> fromArray(Object array) {
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < Array.getLength(array); i++) list.add(convert(Array.get(array, i)));
    return list;
  }

  public static List<Object> fromList(List<?> list) { return fromArray(list.toArray()); }

  public static Map<String, Object> fromBundle(Bundle bundle) {
    Map<String, Object> map = new HashMap<>();
    for (String key : bundle.keySet()) map.put(key, convert(bundle.get(key)));
    return map;
  }

  private static Object convert(Object value) {
    // Numbers keep their boxed type here, while React Native stores an Integer as an int and other
    // numbers as doubles.
    if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return value;
    if (value instanceof Bundle) return fromBundle((Bundle) value);
    if (value instanceof List) return fromList((List<?>) value);
    if (value.getClass().isArray()) return fromArray(value);
    throw new IllegalArgumentException("Could not convert " + value.getClass());
  }
}
