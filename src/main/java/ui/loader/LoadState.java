/*
 * States of a loader; HideViewListener sets it back to IDLE.
 */
package ui.loader;

public enum LoadState
{
    IDLE,
    LOADING,
    ERROR,
    COMPLETE;
}
