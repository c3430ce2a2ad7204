package oracle.ott.c;

/*
 * Linked list node recording parser calls.
 */

final class JJHParserCalls
{
   /**
    * A node of a singly linked list; next is null at the tail.
    */
   int gen;
   Token first;
   int arg;
   JJHParserCalls next;
}
