/*
 * Reruns the join-and-book test on the v1_9_R1 server, where the book opens through a packet.
 */
package me.ZenveVik.updatebook;

import org.junit.jupiter.api.Test;

class Version1_9Test {

  @Test
  void joiningPlayerGetsBookFiveTicksLaterOn1_9() throws Exception {
    UpdateBookTest test = new UpdateBookTest();
    // JUnit runs no @BeforeEach on this hand-made instance, so load is called directly.
    test.load("v1_9_R1");
    test.loadWritesDefaultsAndJoiningPlayerGetsBookFiveTicksLater();
  }
}
