/*
 * Declares an empty abstract type with no fields or methods.
 */
package in.nic.bhopal.mpbse.database.entities;

public abstract class UserProfile {
}
