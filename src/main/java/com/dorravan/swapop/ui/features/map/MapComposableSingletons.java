/*
 * Holds four composable lambdas that are built once, when the class is first loaded. Each wraps a
 * body from MapSingletonLambdas or MapSingletonLambda under a fixed key. Composition can then
 * reuse the same instances rather than allocating a new one on every call.
 */
package com.dorravan.swapop.ui.features.map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MapComposableSingletons {
   public static final ComposableLambdaImpl lambda1;
   public static final ComposableLambdaImpl lambda2;
   public static final ComposableLambdaImpl lambda3;
   public static final ComposableLambdaImpl lambda4;

   static {
      lambda1 = new ComposableLambdaImpl(-673404563, false, MapSingletonLambdas.lambda1);
      lambda2 = new ComposableLambdaImpl(-612593756, false, MapSingletonLambdas.lambda2);
      lambda3 = new ComposableLambdaImpl(-455344161, false, MapSingletonLambdas.lambda3);
      // Unlike the other three, this one wraps the single instance of MapSingletonLambda.
      lambda4 = new ComposableLambdaImpl(-1884728266, false, MapSingletonLambda.INSTANCE);
   }
}
