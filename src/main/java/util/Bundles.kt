/*
 * Bundles are equal when their key sets match and each value is equal, recursing where both values
 * are bundles.
 */
package util

import android.os.Bundle

object Bundles {

  fun areEqual(a: Bundle, b: Bundle): Boolean =
      a.keySet() == b.keySet() &&
          a.keySet().all { key ->
            val x = a[key]
            val y = b[key]
            if (x is Bundle && y is Bundle) areEqual(x, y) else x == y
          }
}
