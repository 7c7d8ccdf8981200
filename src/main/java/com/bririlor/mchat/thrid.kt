/*
 * Declares an empty class named thrid with no members.
 */
package com.bririlor.mchat

class thrid
