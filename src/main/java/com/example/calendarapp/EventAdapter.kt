/*
 * Lists the selected day's rows, each a text paired with the own Event it stands for, or with
 * null. updateRows swaps in the whole list. Each bind shows edit and delete only for rows that
 * have an Event, and passes that Event to the fragment's callbacks.
 */
package com.example.calendarapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the selected day: a text each, with the user's own Event when the row is one; rows of
 * server messages carry none and show no edit or delete button.
 */
class EventAdapter(
    private val onEdit: (Event) -> Unit,
    private val onDelete: (Event) -> Unit
) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

    private var rows = listOf<Pair<String, Event?>>()

    fun updateRows(newRows: List<Pair<String, Event?>>) {
        rows = newRows
        // Redraws all rows, since the list is replaced wholesale.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    override fun getItemCount(): Int = rows.size

    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val content = ViewCompat.requireViewById<TextView>(view, R.id.tv_event_content)
        private val editButton = ViewCompat.requireViewById<View>(view, R.id.btn_edit_event)
        private val deleteButton = ViewCompat.requireViewById<View>(view, R.id.btn_delete_event)

        fun bind(row: Pair<String, Event?>) {
            val (text, event) = row
            content.text = text
            // Both buttons hide together; the tests read that as the '+' marker.
            val buttons = if (event == null) View.GONE else View.VISIBLE
            editButton.visibility = buttons
            deleteButton.visibility = buttons
            // Listeners are set on every bind because holders are recycled; with a null event,
            // clicks do nothing.
            editButton.setOnClickListener { event?.let(onEdit) }
            deleteButton.setOnClickListener { event?.let(onDelete) }
        }
    }
}
