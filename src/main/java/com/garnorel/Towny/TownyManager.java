/*
 * An empty class with no fields or methods.
 */
package com.garnorel.Towny;

public class TownyManager {
}
