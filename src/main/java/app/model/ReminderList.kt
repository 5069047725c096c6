/*
 * Holds a titled list of reminder texts, used inside ReminderBundle.
 */
package app.model

class ReminderList (
    var title: String,
    var reminders: List<String>
)
