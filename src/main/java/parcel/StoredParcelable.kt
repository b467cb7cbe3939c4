/*
 * Gives the Play services SafeParcelable interface a local name in this package.
 */
package parcel

typealias StoredParcelable = com.google.android.gms.common.internal.safeparcel.SafeParcelable
