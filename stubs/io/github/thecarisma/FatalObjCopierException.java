// Stands in for objcopier, which no registry here serves.
package io.github.thecarisma;

public class FatalObjCopierException extends Exception {
}
