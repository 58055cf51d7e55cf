/*
 * Records diagnostic events as JSON lines in a size-capped pair of rotating files and packs recent
 * records into a zip bundle. submit turns an event into one JSON line and queues it. The single
 * daemon worker started by the constructor drains that queue in order and hands each line to
 * appendLine, which rotates and appends. writeBundle first queues a flush marker and waits for the
 * worker to reach it. It then reads this directory's files and a legacy directory's, filters them
 * by time and writes the kept lines with a summary. The queue and the two atomic counters are the
 * state shared between callers and the worker.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DiagnosticsBundleWriter {
    /**
     * Directory holding diagnostics.0.jsonl (current) and diagnostics.1.jsonl (previous); it is
     * created on the first write.
     */
    public final File dir;
    /**
     * Bounded at 256 entries; submit stops queuing ordinary events at 192, leaving 64 slots that
     * only terminal events and writeBundle's flush marker can use.
     */
    public final ArrayBlockingQueue<LogField> queue = new ArrayBlockingQueue<LogField>(256);
    /**
     * Counts events submit did not queue, whether gated out or rejected by a full queue; it feeds
     * the bundle's dropped_events.
     */
    public final AtomicLong droppedEvents = new AtomicLong();
    /**
     * Counts exceptions the worker hit while writing a line or releasing a latch; it feeds
     * write_failures.
     */
    public final AtomicLong writeFailures = new AtomicLong();

    public DiagnosticsBundleWriter(File dir) {
        this.dir = dir;
        // The worker is the only place in this class that calls appendLine, so file writes happen
        // one at a time in queue order.
        Thread worker = new Thread(new Runnable() {
            public final void run() {
                for (;;) {
                    LogField next;
                    try {
                        next = (LogField) DiagnosticsBundleWriter.this.queue.take();
                    } catch (InterruptedException e) {
                        // An interrupt while waiting ends the worker for good; queued entries then
                        // stay unwritten and later submits end up counted as dropped.
                        return;
                    }
                    try {
                        // A queued line is written; an entry without a line is a flush marker.
                        Object line = next.first;
                        // A marker's latch is released only after every line queued before it has
                        // been written, which is what writeBundle waits for.
                        if (line != null) {
                            DiagnosticsBundleWriter.this.appendLine((String) line);
                        } else {
                            ((CountDownLatch) next.second).countDown();
                        }
                    } catch (Exception e2) {
                        // A failed write loses that one line but the loop keeps running.
                        DiagnosticsBundleWriter.this.writeFailures.incrementAndGet();
                    }
                }
            }
        }, "renvenor-kotlin-diagnostics");
        // Daemon, so a worker blocked in take() does not keep the process alive.
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Appends one line plus a newline, rotating first when needed; each rejected case calls
     * Errors.fail and writes nothing.
     */
    public final void appendLine(String line) throws IOException {
        File dir = this.dir;
        // mkdirs returns false when the directory already exists, so isDirectory decides whether
        // that is a failure.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            Errors.fail("Check failed.");
            return;
        }
        // Lines are always appended to diagnostics.0.jsonl; rotation only renames it away.
        File file = new File(dir, "diagnostics.0.jsonl");
        // Only write when the file really lies inside the diagnostics directory.
        if (KotlinHelpers.areEqual(file.getCanonicalFile().getParentFile(), dir.getCanonicalFile())) {
            // The size limit is checked against the encoded UTF-8 bytes, not characters.
            byte[] bytes = (line + "\n").getBytes(Charsets.UTF_8);
            // Rotate the current file once it would grow past 4 MiB.
            if (file.length() + bytes.length > 4194304L) {
                // Rotation keeps one previous file: the old .1 is deleted, then .0 becomes .1.
                // Example: a 4,194,000-byte .0 and a 400-byte line give 4,194,400 > 4,194,304, so
                // the line starts a fresh .0.
                File next = new File(dir, "diagnostics.1.jsonl");
                if (next.exists() && !next.delete()) {
                    Errors.fail("Check failed.");
                    return;
                }
                if (file.exists() && !file.renameTo(next)) {
                    Errors.fail("Check failed.");
                    return;
                }
            }
            // Append mode; if .0 was just renamed, this creates a new empty file.
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                fos.write(bytes);
            } catch (Throwable throwable) {
                // Closes the stream while keeping the write error as the one that is rethrown.
                KotlinHelpers.closeFinally(fos, throwable);
                throw throwable;
            }
            fos.close();
            return;
        }
        // Reached when the file's canonical parent differs from the directory, for example when
        // the name resolves through a link elsewhere.
        Errors.fail("Check failed.");
    }

    /**
     * Builds a zip at out holding diagnostics.jsonl and summary.json. counters is read only when
     * it has exactly three entries: a status, a dropped count and a write-failure count from
     * another writer. out must not already exist.
     */
    public final void writeBundle(File out, File legacyDir, long[] counters) {
        try {
            CountDownLatch lock = new CountDownLatch(1);
            // first and last stay null when no record falls inside the time window, and go into
            // the summary that way.
            Long first = null;
            // flushed is false if the marker cannot be queued because all 256 slots are taken, or
            // if the worker doesn't reach it within two seconds. The bundle is still written in
            // that case, but it is marked incomplete.
            boolean flushed = this.queue.offer(new LogField(null, lock)) && lock.await(2L, TimeUnit.SECONDS);
            long now = System.currentTimeMillis();
            // Collects every kept line, each followed by a newline, in read order.
            ByteArrayOutputStream total = new ByteArrayOutputStream();
            // Each candidate is a directory and the number of rotated files to read from it.
            Iterator candidates = StdlibUtils.listOf(new LogField[]{
                    new LogField(this.dir, 2),
                    new LogField(legacyDir, 3)}).iterator();
            // nodeUtc and errorUtc start at Long.MIN_VALUE so the first record carrying a node id
            // or error is always taken.
            long nodeUtc = Long.MIN_VALUE;
            String nodeId = null;
            String error = null;
            long errorUtc = Long.MIN_VALUE;
            // recordsDropped sums dropped from records_dropped events, invalid counts rejected
            // files and lines, and excluded counts parsed lines outside the window.
            long recordsDropped = 0L;
            long invalid = 0L;
            long excluded = 0L;
            Long last = null;
            while (candidates.hasNext()) {
                LogField entry = (LogField) candidates.next();
                File sourceDir = (File) entry.first;
                // Oldest rotated file first.
                for (int i = ((Number) entry.second).intValue() - 1; -1 < i; i--) {
                    File file = new File(sourceDir, "diagnostics." + i + ".jsonl");
                    if (file.exists()) {
                        // A file that isn't regular, resolves outside its directory or exceeds 4
                        // MiB counts once as invalid and is not read.
                        if (file.isFile()
                                && KotlinHelpers.areEqual(file.getCanonicalFile().getParentFile(), sourceDir.getCanonicalFile())
                                && file.length() <= 4194304L) {
                            FileInputStream fis = new FileInputStream(file);
                            byte[] content;
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                int read;
                                // Read at most one byte more than the limit to detect oversized files.
                                for (int remaining = 4194305; remaining > 0; remaining -= read) {
                                    read = fis.read(chunk, 0, Math.min(8192, remaining));
                                    if (read <= 0) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                content = buffer.toByteArray();
                            } catch (Throwable throwable) {
                                KotlinHelpers.closeFinally(fis, throwable);
                                throw throwable;
                            }
                            fis.close();
                            if (content.length > 4194304) {
                                invalid += 1L;
                            } else {
                                String text = new String(content, Charsets.UTF_8);
                                TokenIterator lines = new TokenIterator(
                                        new TokenStream(new CharSource(text, (byte) 1), true, new TokenRules((byte) 15)));
                                while (lines.hasNext()) {
                                    // sanitize returns null for a line it rejects; each such line
                                    // counts as invalid and is skipped.
                                    String line = DiagnosticSchema.sanitize((String) lines.next());
                                    if (line == null) {
                                        invalid += 1L;
                                        continue;
                                    }
                                    // utc_ms must be a JSON number, and its text is parsed as a
                                    // long.
                                    LinkedHashMap fields = new JsonReader(line).readObject();
                                    Object utcValue = MapUtils.getValue(fields, "utc_ms");
                                    long utcMs = Long.parseLong(((JsonNumber) utcValue).value);
                                    // Keep records from the last 48 hours, allowing 5 minutes of clock skew.
                                    if (utcMs <= now + 300000L && now - 172800000L <= utcMs) {
                                        Object eventValue = fields.get("event");
                                        StringValue event;
                                        if (eventValue instanceof StringValue) {
                                            event = (StringValue) eventValue;
                                        } else {
                                            event = null;
                                        }
                                        if (KotlinHelpers.areEqual(event != null ? event.value : null, "records_dropped")) {
                                            Object droppedValue = fields.get("dropped");
                                            JsonNumber dropped;
                                            if (droppedValue instanceof JsonNumber) {
                                                dropped = (JsonNumber) droppedValue;
                                            } else {
                                                dropped = null;
                                            }
                                            Long count;
                                            long droppedCount;
                                            // A missing, non-numeric or unparsable dropped value
                                            // adds zero.
                                            if (dropped != null && (count = TextParsing.toLongOrNull(dropped.value)) != null) {
                                                droppedCount = count;
                                            } else {
                                                droppedCount = 0L;
                                            }
                                            recordsDropped += droppedCount;
                                        }
                                        long earliest;
                                        if (first != null) {
                                            earliest = first;
                                        } else {
                                            earliest = utcMs;
                                        }
                                        // first and last track the smallest and largest kept
                                        // utc_ms, whatever order the lines were read in.
                                        first = Math.min(earliest, utcMs);
                                        last = Math.max(last != null ? last.longValue() : utcMs, utcMs);
                                        Object contextValue = fields.get("context");
                                        JsonObject context;
                                        if (contextValue instanceof JsonObject) {
                                            context = (JsonObject) contextValue;
                                        } else {
                                            context = null;
                                        }
                                        Map entries;
                                        JsonValue nodeValue;
                                        if (context != null && (entries = context.members) != null) {
                                            nodeValue = (JsonValue) entries.get("node_id");
                                        } else {
                                            nodeValue = null;
                                        }
                                        StringValue nodeString;
                                        if (nodeValue instanceof StringValue) {
                                            nodeString = (StringValue) nodeValue;
                                        } else {
                                            nodeString = null;
                                        }
                                        String node;
                                        if (nodeString != null) {
                                            node = nodeString.value;
                                        } else {
                                            node = null;
                                        }
                                        // With >=, a record read later with an equal timestamp
                                        // replaces the node id.
                                        if (node != null && utcMs >= nodeUtc) {
                                            nodeUtc = utcMs;
                                            nodeId = node;
                                        }
                                        Object errorValue = fields.get("error");
                                        StringValue errorString;
                                        if (errorValue instanceof StringValue) {
                                            errorString = (StringValue) errorValue;
                                        } else {
                                            errorString = null;
                                        }
                                        String recordError;
                                        if (errorString != null) {
                                            recordError = errorString.value;
                                        } else {
                                            recordError = null;
                                        }
                                        // A later "unknown" error does not replace a known one.
                                        if (recordError != null && utcMs >= errorUtc
                                                && (!recordError.equals("unknown") || error == null)) {
                                            // Ties in utc_ms go to the record read later, as with
                                            // the node id.
                                            error = recordError;
                                            errorUtc = utcMs;
                                        }
                                        // The sanitized form is written to the bundle, not the raw
                                        // line.
                                        total.write(line.getBytes(Charsets.UTF_8));
                                        total.write(10);
                                        continue;
                                    }
                                    // Out-of-window lines are counted but not bundled. Example:
                                    // with now = 200,000,000, a record at 27,000,000 is older than
                                    // 27,200,000 (now minus 172,800,000) and lands here. So does
                                    // one at 200,400,000, which is past 200,300,000.
                                    excluded += 1L;
                                }
                            }
                        } else {
                            invalid += 1L;
                        }
                    }
                }
            }
            // With null or any length other than three, the counters are unobserved and all their
            // values count as zero.
            boolean observed = counters != null && counters.length == 3;
            long rustDropped;
            if (observed) {
                // Negative counter values are clamped to zero.
                rustDropped = counters[1];
                if (rustDropped < 0L) {
                    rustDropped = 0L;
                }
            } else {
                rustDropped = 0L;
            }
            long failures = this.writeFailures.get();
            long rustFailures;
            if (observed) {
                rustFailures = counters[2];
                if (rustFailures < 0L) {
                    rustFailures = 0L;
                }
            } else {
                rustFailures = 0L;
            }
            // Write failures add this writer's count to the other writer's count.
            long writeFailureCount = failures + rustFailures;
            // Dropped events take the larger of the logged records_dropped sum and the live
            // counts, not their sum. Example: logs reporting 5 with live counts of 2 and 1 give 5.
            long droppedCount = Math.max(recordsDropped, this.droppedEvents.get() + rustDropped);

            String version = "0.2.2";

            StringBuilder appVersion = new StringBuilder();
            // Reads exactly five characters of version, keeping letters, digits, '.', '-' and '_';
            // the result is then capped at 48.
            for (int i = 0; i < 5; i++) {
                char c = version.charAt(i);
                if (Character.isLetterOrDigit(c) || Equality.contains(".-_", c)) {
                    appVersion.append(c);
                }
            }
            String sanitizedVersion = Equality.take(appVersion.toString(), 48);
            boolean incomplete;
            // incomplete is forced unless the flush succeeded and the counters were observed.
            // Otherwise a status other than 1, or any dropped, failed or invalid count, sets it;
            // time-excluded records alone never do.
            if (flushed && observed) {
                incomplete = counters[0] != 1L || droppedCount > 0L || writeFailureCount > 0L || invalid > 0L;
            } else {
                incomplete = true;
            }
            // The capacity is sized for the 17 summary keys, and LinkedHashMap keeps them in this
            // order for the JSON output.
            LinkedHashMap summary = new LinkedHashMap<>(MapUtils.mapCapacity(17));
            MapUtils.putAll(summary, new LogField[]{
                    new LogField("schema", 1),
                    new LogField("bundle_id", UUID.randomUUID().toString()),
                    new LogField("app_version", sanitizedVersion),
                    new LogField("platform", "android"),
                    new LogField("os", "android"),
                    new LogField("created_utc_ms", now),
                    new LogField("first_event_utc_ms", first),
                    new LogField("last_event_utc_ms", last),
                    new LogField("recent_node_id", nodeId),
                    new LogField("recent_error", error),
                    new LogField("server_status", "unknown"),
                    new LogField("dropped_events", droppedCount),
                    new LogField("write_failures", writeFailureCount),
                    new LogField("invalid_records", invalid),
                    new LogField("rust_writer_status", observed ? "observed" : "unknown"),
                    new LogField("excluded_by_time", excluded),
                    new LogField("incomplete", incomplete)});
            // createNewFile returns false if out already exists, so an existing file is never
            // overwritten; that case falls through to Errors.fail.
            if (out.createNewFile()) {
                ZipOutputStream zip;
                try {
                    zip = new ZipOutputStream(new FileOutputStream(out));
                } catch (Exception e) {
                    // Every failure after out is created deletes it before rethrowing, removing
                    // the partial file.
                    out.delete();
                    throw e;
                }
                try {
                    // diagnostics.jsonl is written first, then summary.json.
                    zip.putNextEntry(new ZipEntry("diagnostics.jsonl"));
                    total.writeTo(zip);
                    zip.closeEntry();
                    zip.putNextEntry(new ZipEntry("summary.json"));
                    zip.write(DiagnosticSchema.toJson(summary).getBytes(Charsets.UTF_8));
                    zip.closeEntry();
                } catch (Throwable throwable) {
                    try {
                        KotlinHelpers.closeFinally(zip, throwable);
                        throw throwable;
                    } catch (Exception e) {
                        out.delete();
                        throw e;
                    }
                }
                try {
                    zip.close();
                    return;
                } catch (Exception e) {
                    out.delete();
                    throw e;
                }
            }
            Errors.fail("Check failed.");
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException or InterruptedException propagate unwrapped,
            // so callers see the original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds one JSON line from the event and queues it for the worker without blocking; anything
     * not queued is counted in droppedEvents.
     */
    public final void submit(DiagnosticEvent event) {
        EventType type = event.type;
        // The outcomes failure and stopped mark an event as terminal.
        Set terminalOutcomes = Sets.setOf(new String[]{"failure", "stopped"});
        String outcome = event.outcome;
        boolean terminal = terminalOutcomes.contains(outcome);
        // Non-terminal events other than finished are queued only while fewer than 192 entries
        // wait. For example, with 200 queued an ordinary event is dropped, but a failure still
        // goes in if a slot is free.
        ArrayBlockingQueue<LogField> queue = this.queue;
        // Terminal events are queued even when the queue is nearly full.
        if (terminal || type == EventType.finished || queue.size() < 192) {
            // Epoch milliseconds; this becomes utc_ms, which writeBundle filters on.
            long index = System.currentTimeMillis();
            Map context = new LinkedHashMap<>();
            long operationId = event.operationId;
            // Zero and negative ids are left out of the context.
            if (operationId > 0L) {
                StdlibUtils.checkRadix(16);
                // Lowercase hex, left-padded with zeros to 16 digits: 255 gives ff, written as
                // 00000000000000ff.
                String hex = Long.toString(operationId, 16);
                CharSequence localCharSequence;
                if (16 <= hex.length()) {
                    localCharSequence = hex.subSequence(0, hex.length());
                } else {
                    StringBuilder padded = new StringBuilder(16);
                    int padding = 16 - hex.length();
                    if (1 <= padding) {
                        int i = 1;
                        while (true) {
                            padded.append('0');
                            if (i == padding) {
                                break;
                            }
                            i++;
                        }
                    }
                    padded.append((CharSequence) hex);
                    localCharSequence = padded;
                }
                context.put("operation_id", localCharSequence.toString());
            }

            String flowId = event.flowId;
            if (flowId != null) {
                // An id failing isValidId is dropped rather than written.
                if (!DiagnosticSchema.isValidId(flowId)) {
                    flowId = null;
                }
                if (flowId != null) {
                    context.put("flow_id", flowId);
                }
            }

            LinkedHashMap value = new LinkedHashMap();

            value.put("schema", 1);
            value.put("utc_ms", index);
            value.put("component", "android_kotlin");
            value.put("event", type.name());
            value.put("stage", event.stage.name());
            // Outcomes not in STATUS_VALUES, and an empty one, are written as unknown.
            String checkedOutcome = DiagnosticSchema.STATUS_VALUES.contains(outcome) ? outcome : null;
            if (checkedOutcome == null) {
                checkedOutcome = "";
            }
            value.put("outcome", checkedOutcome.length() == 0 ? "unknown" : checkedOutcome);
            value.put("context", context);
            ErrorKind errorCode = event.error;
            // A missing error is stored as a null value under error.
            Object errorName = errorCode != null ? errorCode.name() : null;
            value.put("error", errorName);

            // A null elapsed time stays null, and a negative one is clamped to 0.
            value.put("elapsed_ms", (event.elapsedMs != null) ? ((event.elapsedMs >= 0L) ? event.elapsedMs : 0L) : null);

            // offer fails only when all 256 slots are taken; the event then falls through to the
            // dropped count.
            if (queue.offer(new LogField(DiagnosticSchema.toJson(value), null))) {
                return;
            }
        }
        this.droppedEvents.incrementAndGet();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
