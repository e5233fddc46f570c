/*
 * Declares an empty public class with no fields or methods.
 */
package zw.co.afrosoft.crisismodifier;

public class DataBindingTriggerClass {
}
