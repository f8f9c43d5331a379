/*
 * Plays two roles, chosen by constructor. With no arguments it keeps the last 20 time-stamped
 * samples in a ring buffer filled by addDataPoint, and computeVelocity walks back from the newest
 * sample to collect a recent window, then turns it into a clamped velocity by a quadratic
 * least-squares fit or by a running work sum, picked from l_2.c(strategy). With an
 * EmojiMetadataHolder, the same Object fields hold the holder and a code point exception list,
 * used by reset and shouldUseEmojiStyle. Each method casts the fields to one role's types, so an
 * instance must stay within its own role.
 */
package app.resources;

import androidx.compose.animation.core.l_2;

import emoji.EmojiMetadataHolder;

import flatbuffer.BufferTable;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class VelocityTracker1D {
    /**
     * Slot of the newest sample; it starts at 0 and advances before each write, so the first
     * sample lands in slot 1.
     */
    public int index;
    public final boolean isDataDifferential;
    /**
     * Passed to l_2.c to pick the velocity method; both constructors and reset set it to 1.
     */
    public int strategy;
    /**
     * Fewest window samples that still give a nonzero velocity; the emoji constructor leaves it at
     * 0.
     */
    public int minSize;

    // Circular buffer; current sample at index; older samples at decreasing
    // indices, then wrapping around to the highest index.
    public final Object samples;
    /**
     * Tracking mode: sample values, newest first. Emoji mode: the EmojiMetadataHolder.
     */
    public Object dataPointsBuffer;
    /**
     * Sample times as non-positive offsets from the newest sample.
     */
    public Object timesBuffer;
    /**
     * Tracking mode: the three quadratic fit coefficients. Emoji mode: the exception code points,
     * possibly null.
     */
    public final Object coefficients;

    public VelocityTracker1D() {
        isDataDifferential = false;
        strategy = 1;
        // minSize is 3 when l_2.c(1) returns 0 and 2 when it returns 1; any other result throws.
        int ordinal = l_2.c(1);
        int size;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            size = 2;
        } else {
            size = 3;
        }
        minSize = size;
        // All buffers hold 20 entries, matching the modulus in addDataPoint and the loop bound in
        // computeVelocity.
        samples = new DataPointAtTime[20];
        dataPointsBuffer = new float[20];
        timesBuffer = new float[20];
        coefficients = new float[3];
    }

    /**
     * samples and dataPointsBuffer both point at root; index and minSize stay 0.
     */
    public VelocityTracker1D(EmojiMetadataHolder root, boolean isDataDifferential, int[] exceptions) {
        strategy = 1;
        this.samples = root;
        dataPointsBuffer = root;
        this.isDataDifferential = isDataDifferential;
        this.coefficients = exceptions;
    }

    public void addDataPoint(long eventTime, float dataPoint) {
        // Advancing first means that, once 20 samples exist, each write replaces the oldest one;
        // e.g. index 19 wraps to 0.
        int newIndex = (index + 1) % 20;
        index = newIndex;
        DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
        DataPointAtTime dataPointAtTime = samples[newIndex];
        if (dataPointAtTime == null) {
            DataPointAtTime created = new DataPointAtTime();
            created.time = eventTime;
            created.dataPoint = dataPoint;
            samples[newIndex] = created;
        } else {
            dataPointAtTime.time = eventTime;
            dataPointAtTime.dataPoint = dataPoint;
        }
    }

    public float computeVelocity(float maximumVelocity) {
        float result = 0.0F;
        // The negated test rejects NaN as well as zero and negative values.
        if (!(maximumVelocity > 0.0F)) {
            InlineClassHelperKt.throwIllegalArgumentException(
                    "maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int index = this.index;
        DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
        DataPointAtTime newestSample = samples[index];
        if (newestSample != null) {
            int sampleCount = 0;
            DataPointAtTime previousSample = newestSample;
            int strategy;
            float[] dataPointsBuffer;
            float[] timesBuffer;
            boolean isDataDifferential;
            do {
                DataPointAtTime oldestSample = samples[index];
                isDataDifferential = this.isDataDifferential;
                strategy = this.strategy;
                dataPointsBuffer = (float[]) this.dataPointsBuffer;
                timesBuffer = (float[]) this.timesBuffer;
                if (oldestSample == null) {
                    break;
                }
                long newestTime = newestSample.time;
                long oldestTime = oldestSample.time;
                // age is measured from the newest sample. delta is the gap to the previously
                // visited sample, or to the newest sample when strategy is not 1 and the data is
                // not differential.
                float age = newestTime - oldestTime;
                float delta = Math.abs(oldestTime - previousSample.time);
                previousSample = strategy != 1 && !isDataDifferential ? newestSample : oldestSample;
                // The window ends at the first sample more than 100 older than the newest or more
                // than 40 from the previous one.
                if (age > 100.0F || delta > 40.0F) {
                    break;
                }
                dataPointsBuffer[sampleCount] = oldestSample.dataPoint;
                // Storing -age puts the newest sample at time 0; e.g. ages 0, 10, 20 become 0,
                // -10, -20.
                timesBuffer[sampleCount] = -age;
                // Moves to the next older slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++sampleCount < 20);
            if (sampleCount >= minSize) {
                int ordinal = l_2.c(strategy);
                float velocity;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Walks the segments from the oldest sample toward the newest, skipping equal
                    // times. Example: values 10, 5, 0 at times 0, -10, -20 give a segment velocity
                    // of 0.5 twice. work becomes 0.25, halved to 0.125, then gains 0.5 × (0.5 −
                    // 0.5) = 0, so the velocity is √0.25 = 0.5.
                    int lastSample = sampleCount - 1;
                    float expDelta = timesBuffer[lastSample];
                    int sampleIndex = lastSample;
                    float work = 0.0F;
                    while (sampleIndex > 0) {
                        int previousIndex = sampleIndex - 1;
                        float absDelta = timesBuffer[previousIndex];
                        if (expDelta != absDelta) {
                            float segmentVelocity = (isDataDifferential
                                    ? -dataPointsBuffer[previousIndex]
                                    : dataPointsBuffer[sampleIndex] - dataPointsBuffer[previousIndex])
                                    / (expDelta - absDelta);
                            // Subtracts the velocity already implied by work, which is √(2|work|)
                            // with work's sign, so work grows only by the change.
                            float sample = segmentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(segmentVelocity) * sample;
                            if (sampleIndex == lastSample) {
                                work *= 0.5F;
                            }
                        }
                        sampleIndex--;
                        expDelta = absDelta;
                    }
                    velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    velocity = 0.0F;
                    try {
                        float[] coefficients = (float[]) this.coefficients;
                        // With the newest sample at time 0, coefficients[1] of the degree-2 fit is
                        // the slope at that moment.
                        VelocityTrackerKt.polyFitLeastSquares(timesBuffer, dataPointsBuffer, sampleCount, 2, coefficients);
                        velocity = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        // a failed fit leaves the velocity at zero
                    }
                }
                // Scales the slope by 1000; in the trace above, 0.5 becomes 500.
                result = velocity * 1000;
            } else {
                result = 0.0F;
            }
        }
        // 0 and NaN both give 0; otherwise the sign is kept and the magnitude capped, e.g. 5000
        // with a maximum of 4000 gives 4000, and -5000 gives -4000.
        return result == 0.0F || Float.isNaN(result)
                ? 0.0F
                : result > 0.0F ? RangesKt.coerceAtMost(result, maximumVelocity)
                        : RangesKt.coerceAtLeast(result, -maximumVelocity);
    }

    /**
     * Emoji mode only: points dataPointsBuffer back at the root holder kept in samples; on a
     * tracking instance the cast throws ClassCastException.
     */
    public void reset() {
        strategy = 1;
        dataPointsBuffer = (EmojiMetadataHolder) samples;
        index = 0;
    }

    // Checks the current node's metadata flag, the last code point and the exception list.
    public boolean shouldUseEmojiStyle() {
        BufferTable table = ((EmojiMetadataHolder) dataPointsBuffer).data.getTable();
        int offset = table.offset(6);
        // The flag byte is read only when field 6 has a nonzero offset, and any nonzero byte means
        // true.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // The emoji constructor leaves minSize at 0, so this matches only after a caller sets the
        // public field.
        if (minSize == 65039) {
            return true;
        }
        // When the flag is set, a null list or a first code point absent from it gives true;
        // binarySearch needs the list sorted ascending.
        if (isDataDifferential) {
            int[] exceptions = (int[]) this.coefficients;
            if (exceptions == null) {
                return true;
            }
            if (Arrays.binarySearch(exceptions, ((EmojiMetadataHolder) dataPointsBuffer).data.getCodepointAt(0)) < 0) {
                return true;
            }
        }
        return false;
    }
}
