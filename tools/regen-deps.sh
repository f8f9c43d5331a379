#!/usr/bin/env bash
# Prints the flat <dependency> list for pom.xml: paste it over the generated block and keep kotlin-stdlib at
# ${kotlin.version}. The roots below are the libraries the app imports; every version must be served by Maven
# Central, which mirrors only some androidx releases.
set -euo pipefail
cd "$(dirname "$0")"
exec python3 resolve-aars.py --bom androidx.compose:compose-bom:2026.09.00 \
  androidx.compose.runtime:runtime-android:1.12.1 \
  androidx.compose.ui:ui-android:1.12.1 \
  androidx.compose.foundation:foundation-android:1.12.1 \
  androidx.compose.animation:animation-android:1.12.1 \
  androidx.compose.material3:material3-android:1.4.0 \
  androidx.compose.material:material-icons-core-android:1.7.8 \
  androidx.activity:activity-compose:1.13.0 \
  androidx.lifecycle:lifecycle-viewmodel-compose-android:2.11.1 \
  androidx.lifecycle:lifecycle-runtime-compose-android:2.11.1 \
  androidx.navigation:navigation-compose-android:2.10.0 \
  androidx.appcompat:appcompat:1.7.1 \
  androidx.preference:preference:1.2.1 \
  androidx.hilt:hilt-navigation-compose:1.2.0 \
  com.google.dagger:hilt-android:2.57.2 \
  com.google.accompanist:accompanist-permissions:0.36.0 \
  io.coil-kt:coil-compose:2.7.0 \
  dev.chrisbanes.snapper:snapper:0.3.0 \
  com.jakewharton.timber:timber:5.0.1 \
  com.squareup.retrofit2:retrofit:2.11.0 \
  com.squareup.retrofit2:converter-moshi:2.11.0 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.squareup.moshi:moshi:1.15.2 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 \
  org.jetbrains.kotlinx:kotlinx-serialization-core-jvm:1.7.3 \
  com.google.zxing:core:3.5.4 \
  -- \
  androidx.compose.ui:ui-test-junit4-android:1.12.1 \
  androidx.test:core:1.7.0 \
  androidx.test.ext:junit:1.3.0 \
  androidx.test.espresso:espresso-core:3.7.0 \
  androidx.test:monitor:1.8.0 \
  androidx.test.espresso:espresso-idling-resource:3.7.0
