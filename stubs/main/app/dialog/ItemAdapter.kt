// Stand-in for androidx.appcompat.app.AlertController.CheckedItemAdapter (package-private) under the invented name
// app.dialog.ItemAdapter: an ArrayAdapter of the item texts.
package app.dialog

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Null items give an empty adapter, where ArrayAdapter itself fails on a null array.
 */
class ItemAdapter(context: Context, resource: Int, textViewResourceId: Int, items: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, resource, textViewResourceId, items ?: arrayOf())
