/*
 * Names the six form field types as string constants, reachable through the companion object
 * without an instance.
 */
package zw.co.afrosoft.crisismodifier.utils

class FieldTypeConstants {

    companion object{
        val TEXT = "Text"
        val DROPDOWN = "DropDown"
        val SINGLE_SELECT = "SingleSelect"
        val MULTI_SELECT = "MultiSelect"
        val DATE = "Date"
        val NUMBER = "Number"
    }
}
