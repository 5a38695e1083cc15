/*
 * Tests a protobuf-style message layer, some byte utilities and a key-manager registry in the
 * app's core package. The first test builds, mutates, serialises and reparses messages. It checks
 * which sub-messages come back as the shared default instance and that a list message round-trips
 * byte for byte. The second test covers ByteString iteration and copy bounds, draining byte arrays
 * from a queue, and an accumulator that records only while active. The third checks which
 * primitive each registered key manager answers for, and that an unsupported primitive or a
 * conflicting re-registration fails with the expected exception.
 */
package app.core;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ProtoCryptoTest {
    @Test
    public void messagesBuildWriteAndParseBack() {
        // The builder must hand out a fresh object, because the static setters below change this
        // record in place and must not change the shared default.
        ProtoRecordA record = (ProtoRecordA) ProtoRecordA.newBuilder().build();
        assertNotSame(ProtoRecordA.getDefaultInstance(), record);
        ProtoRecordA.setNumber(record, 300);
        ProtoRecordA.setSecondMessage(record, l61.getDefaultInstance());
        // The record is serialised and parsed back with an empty extension registry, so only the
        // fields set above can survive the trip.
        ProtoRecordA parsed = ProtoRecordA.parse(record.toByteString(), ExtensionRegistry.EMPTY);
        assertEquals(300, parsed.getNumber());
        // The first message was never set, so the parsed record is expected to report v41's shared
        // default instance rather than a new, equal object.
        assertSame(v41.getDefaultInstance(), parsed.getFirstMessage());
        // The second message was set, even though it was set to the default, so it is written out
        // and parsed back as a separate object; the next line shows that an unset field falls back
        // to the default instead.
        assertNotSame(l61.getDefaultInstance(), parsed.getSecondMessage());
        assertSame(l61.getDefaultInstance(), ProtoRecordA.parse(ByteString.EMPTY, ExtensionRegistry.EMPTY).getSecondMessage());

        // The parsed list must expose two entries, and serialising it again must give exactly
        // these nine bytes, so entry order and contents are kept.
        byte[] config = {0x0A, 3, 'c', 'f', 'g', 0x12, 0, 0x12, 0};
        ProtoList list = (ProtoList) GeneratedMessage.parseFrom(ProtoList.getDefaultInstance(), ByteString.copyFrom(config), ExtensionRegistry.EMPTY);
        assertEquals(2, list.getEntries().size());
        assertTrue(list.getEntries().get(1) instanceof c71);
        assertArrayEquals(config, list.toByteString().toByteArray());
        // Null arguments to the builder are accepted and still give a ProtoList.
        assertTrue(new ProtoListBuilder(null, null).build() instanceof ProtoList);
        try {
            // The input ends before the record it starts is complete; parsing must reject it with
            // IllegalArgumentException rather than return a partial message.
            GeneratedMessage.parseFrom(ProtoList.getDefaultInstance(), ByteString.copyFrom(new byte[] {0x0A, 5, 'c'}), ExtensionRegistry.EMPTY);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        ProtoRecordB b = (ProtoRecordB) ProtoRecordB.newBuilder().build();
        // An unset message field reads as t61's shared default, as with the first record type.
        assertSame(t61.getDefaultInstance(), b.getMessage());
        assertTrue(new DefaultProtoFactory().build() instanceof s51);
        assertTrue(new DefaultCache().build() instanceof CacheMessage);
    }

    @Test
    public void byteStringsQueuesAndAccumulator() {
        StringBuilder seen = new StringBuilder();
        // A ByteString is iterable. Each element prints as its decimal byte value, so the bytes 4,
        // 5 and 6 give "456".
        for (Object b : ByteString.copyFrom(new byte[] {4, 5, 6})) {
            seen.append(b);
        }
        assertEquals("456", seen.toString());
        try {
            // A 4-byte target at offset 2 leaves room for 2 bytes while 3 are needed. The message
            // is expected to report the available count first and then the needed count, as "(2 <
            // 3)".
            ByteString.copyFrom(new byte[] {1, 2, 3}).copyTo(new byte[4], 2);
            fail();
        } catch (BufferTooSmallException e) {
            assertEquals("Buffer too small (2 < 3)", e.getMessage());
        }

        byte[] first = {1, 2, 3};
        // Five bytes are taken across array boundaries: all 3 of the first array, then 4 and 5
        // from the second, which leaves 6 and 7 behind.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, ByteQueues.takeBytes(new ArrayDeque<>(Arrays.asList(first, new byte[] {4, 5, 6, 7})), 5));
        // When the head array holds exactly the requested count, that same array instance is
        // returned, not a copy.
        assertSame(first, ByteQueues.takeBytes(new ArrayDeque<>(Arrays.asList(first)), 3));
        // An empty queue gives an empty array, but a non-empty queue that runs short throws (next
        // case); the two shortfalls are handled differently.
        assertEquals(0, ByteQueues.takeBytes(new ArrayDeque<>(), 3).length);
        try {
            ByteQueues.takeBytes(new ArrayDeque<>(Arrays.asList(first)), 4);
            fail();
        } catch (NoSuchElementException expected) {
        }

        ByteAccumulator accumulator = new ByteAccumulator();
        // While inactive, appends are dropped, so length stays 0.
        accumulator.append(new byte[10], 0, 10);
        assertEquals(0, accumulator.length);
        accumulator.active = true;
        byte[] data = new byte[200];
        data[199] = 9;
        // The third argument is an end index, not a count: 50 up to 200 appends 150 bytes, so
        // data[199] lands at buffer[149].
        accumulator.append(data, 50, 200);
        // Appending from 199 up to 200 adds 1 more byte at buffer[150], for 151 in total.
        accumulator.append(data, 199, 200);
        assertEquals(151, accumulator.length);
        assertEquals(9, accumulator.buffer[149]);
        assertEquals(9, accumulator.buffer[150]);
        // Reset must clear the active flag as well as the length, so later appends are dropped
        // again until active is set.
        accumulator.reset();
        assertFalse(accumulator.active);
        assertEquals(0, accumulator.length);
    }

    @Test
    public void registeredKeyManagersAnswerForTheirPrimitives() throws Exception {
        // Expects ProtoList.getInstance() and ProviderRegistry.defaultRegistry to be the very same
        // object.
        assertSame(ProtoList.getInstance(), ProviderRegistry.defaultRegistry);
        KeySource aead = KeyRegistry.get(s31.class);
        assertEquals(s31.class, aead.managerClass());
        // s31 is registered without an entry manager, so it has no entry class.
        assertNull(aead.entryClass());
        assertEquals(AeadCipher.class, ((KeyManagerImpl) aead.defaultSource()).primitiveClass);
        assertTrue(aead.primitiveTypes().contains(AeadCipher.class));
        KeySource hybrid = KeyRegistry.get(q31.class);
        // q31 is registered as a pair with b31; asking it for ByteArrayTransform gives an adapter
        // instead of the default source.
        assertEquals(b31.class, hybrid.entryClass());
        assertTrue(hybrid.sourceFor(ByteArrayTransform.class) instanceof KeyManagerAdapter);
        assertEquals(ByteArrayTransform.class, ((KeyManagerImpl) hybrid.defaultSource()).primitiveClass);
        // Both kinds of container must wrap an unsupported primitive request as a
        // GeneralSecurityException caused by IllegalArgumentException.
        for (KeySource container : new KeySource[] {aead, hybrid}) {
            try {
                container.sourceFor(String.class);
                fail();
            } catch (GeneralSecurityException e) {
                assertTrue(e.getCause() instanceof IllegalArgumentException);
            }
        }
        // A PrimitiveSupport returns its held value itself for its own primitive. For any other
        // primitive it throws InternalError, unlike the registry containers above.
        PrimitiveSupport ready = new PrimitiveSupport(new KeyManagerImpl(new u31(), AeadCipher.class), 0);
        assertSame(ready.value, ready.sourceFor(AeadCipher.class));
        assertEquals(KeyManagerImpl.class, ready.managerClass());
        try {
            ready.sourceFor(ByteArrayTransform.class);
            fail();
        } catch (InternalError expected) {
        }
        // Registering q31 again with the same entry class as before is accepted. Switching that
        // pair to a KeyEntry for ByteArrayTransform is refused with GeneralSecurityException, and
        // the test never restores the registry.
        KeyRegistry.registerKeyManagerPair(new q31(), new b31(10));
        try {
            KeyRegistry.registerKeyManagerPair(new q31(), new KeyEntry(ByteArrayTransform.class));
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }
}
