/*
 * Empty open base class that gives these models one shared supertype.
 */
package com.ixvotia.model

open class SuperCastClass
