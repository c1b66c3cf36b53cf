/*
 * An empty model class that holds no fields or behaviour.
 */
package com.ixsafen.dznews.model;

public class JieMuModel {
}
