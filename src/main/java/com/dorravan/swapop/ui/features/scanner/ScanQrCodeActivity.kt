/*
 * Shows a full-screen camera scan view with a scanning-line animation, wires the light, back and
 * album buttons to listener objects, and sends camera scan results to ScanResultCallback. The
 * RemoteView is built in onCreate, and each matching lifecycle override then passes its event on
 * to it, so the view follows the activity's lifecycle; photo picks arrive through resultLauncher.
 */
package com.dorravan.swapop.ui.features.scanner

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.dorravan.swapop.R
import com.huawei.hms.hmsscankit.RemoteView
import databinding.ScanActivityBinding

/**
 * Scans codes through the HMS scan kit camera view or from a picked photo.
 */
class ScanQrCodeActivity : FragmentActivity() {
    companion object { const val INITIAL_STATE: Int = 0 }
    @JvmField var remoteView: RemoteView? = null
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScanActivityBinding
    
    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, as
     * the result API requires. The picked image's Uri goes to ScanResultCallback.onActivityResult,
     * which decodes it in lifecycleScope (cancelled if the activity is destroyed first).
     */
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), ScanResultCallback(this)
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanActivityBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        
        val tipStr = getString(R.string.mDisconnect)
        binding.tipText.text = tipStr
        
        val lightListener = ScanLightButtonListener(this, binding, 1)
        binding.lightButton.setOnClickListener(lightListener)
        
        val closeListener = ScanCloseListener(this, 0)
        binding.backButton.setOnClickListener(closeListener)
        binding.albumButton.setOnClickListener(ScanCloseListener(this, 1))
        
        // Screen size in pixels, kept in fields and used for the scan bounding box.
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        
        // The scan area covers the whole screen
        val rect = Rect()
        rect.left = 0
        rect.right = screenWidth
        rect.top = 1
        rect.bottom = screenHeight
        
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(8191).build()
        // Camera results go to a ScanResultCallback instance, the same class that handles picked
        // photos.
        remoteView?.setOnResultCallback(ScanResultCallback(this))
        
        val rlParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.previewContainer.addView(remoteView, rlParam)
        
        val scanAnim = AnimationUtils.loadAnimation(this, R.anim.scanning_animin)
        binding.scanLine.visibility = View.VISIBLE
        binding.scanLine.startAnimation(scanAnim)
        // Forwards onCreate to the view only after it is attached, passing the same saved state
        // the activity received.
        remoteView?.onCreate(savedInstanceState)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Each of these overrides calls super first, then passes the same event to the RemoteView.
        remoteView?.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }
    
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }
    
    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }
}
