/*
 * Runs one map-screen action for MapViewModel: it launches coroutines in the view model's scope,
 * starts or stops the location client in the location repository's holder, or edits the mutable UI
 * state flow. Cases 1 and 2 work as a pair through holder.listener: stopping sets it to null,
 * which lets the next start go ahead.
 */
package com.dorravan.swapop.ui.features.map;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.dorravan.swapop.data.source.LatLng;
import com.dorravan.swapop.data.source.LocationClientHolder;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind picks the action: 0 refreshes cabinets, 1 starts locating, 2 stops locating, 3 logs and
 * empties the selected cabinets, and any other value moves to the current location.
 */
public final class MapActionTask implements Function0 {
   public final int kind;
   public final MapViewModel viewModel;

   public MapActionTask(MapViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MapViewModel viewModel = this.viewModel;
            // Launched in the view model scope, so the refresh is cancelled when the view model is
            // cleared; invoke returns before the refresh finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCabinetsTask(viewModel, null));
            return Unit.INSTANCE;
         }
         case 1: {
            MapViewModel viewModel = this.viewModel;
            // Only start locating when no listener is registered yet.
            if (viewModel.getLocationRepo().getDataSource().listener == null) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLocationTask(viewModel, null));
            }
            return Unit.INSTANCE;
         }
         case 2: {
            LocationClientHolder holder = this.viewModel.getLocationRepo().getDataSource();
            AMapLocationClient client = holder.client;
            // The client is stopped even when no listener is registered; only unregistering
            // depends on the listener being present.
            client.stopLocation();
            AMapLocationListener listener = holder.listener;
            if (listener != null) {
               client.unRegisterLocationListener(listener);
            }
            // Clearing the reference is what lets case 1 pass its null check and start locating
            // again.
            holder.listener = null;
            return Unit.INSTANCE;
         }
         case 3: {
            MapViewModel viewModel = this.viewModel;
            Timber.d("");
            // Atomically replace the selected cabinets with an empty list, keeping the other state
            // fields.
            MutableStateFlow stateFlow;
            Object value;
            MapUiState old;
            // Read, copy and compareAndSet repeat until no other writer has changed the value
            // between the read and the write. An update made in between is kept rather than
            // overwritten by a stale copy.
            do {
               stateFlow = viewModel.getMutableState();
               value = stateFlow.getValue();
               old = (MapUiState) value;
            } while (!stateFlow.compareAndSet(value, old.copy(old.isCabinetsLoaded(), old.getUsrLocation(), old.getCabinets(), old.getRouteState(), EmptyList.INSTANCE, old.getCenterRequest())));
            return Unit.INSTANCE;
         }
         default: {
            MapViewModel viewModel = this.viewModel;
            // Reads the read-only state. With no known location, nothing happens.
            Location current = ((MapUiState) viewModel.getState().getValue()).getUsrLocation();
            // For example, a location at latitude 31.2 and longitude 121.4 becomes LatLng(31.2,
            // 121.4) and the map moves there.
            LatLng target;
            if (current == null) {
               target = null;
            } else {
               target = new LatLng(current.getLatitude(), current.getLongitude());
            }
            if (target != null) {
               viewModel.moveToLocation(target);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
