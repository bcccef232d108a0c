/*
 * Declares a package-private class with no fields or methods.
 */
package solution;

class Judge {

}
