/*
 * An empty class with no fields or methods.
 */
package com.garnorel.Utilities;

public class CheckDepends {
}
