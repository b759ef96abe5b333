/*
 * Empty class with no fields or methods.
 */
package com.valnonix.app.bean.part;

public class ArrangeTypeInfo {

}
