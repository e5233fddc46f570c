package com.chivorn.smartmaterialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Stand-in for the SmartMaterialSpinner library, which no package registry serves here. Only the
 * members the app calls: a spinner that shows a hint, so nothing is selected until an item is
 * chosen; setItem replaces its items, and the item-selected listener hears only real choices.
 */
class SmartMaterialSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    private var chosen = false
    private var listener: OnItemSelectedListener? = null

    fun setItem(items: List<*>) {
        chosen = false
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        chosen = position >= 0 && position < count
        if (chosen) listener?.onItemSelected(this, selectedView, position, getItemIdAtPosition(position))
    }

    override fun getSelectedItem(): Any? = if (chosen) super.getSelectedItem() else null

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }
}
