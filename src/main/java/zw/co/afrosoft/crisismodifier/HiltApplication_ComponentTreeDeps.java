/*
 * Declares an empty package-private class with no members.
 */
package zw.co.afrosoft.crisismodifier;

class HiltApplication_ComponentTreeDeps {
}
